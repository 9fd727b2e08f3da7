package comparator;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first (by last-modified time) in every mode: the puzzle tab's strip passes
 * 0, the works screen and the private space 1.
 */
public final class FileSortComparator implements Comparator<File>
{
    /**
     * mode is ignored; every caller gets the same order.
     */
    public FileSortComparator(int mode)
    {
    }

    @Override
    public int compare(File first, File second)
    {
        // Long.compare avoids subtraction overflow; a missing file reports 0 and sorts last.
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
