package comparator;

import java.io.File;
import java.util.Comparator;

/**
 * Orders saved works newest first (by last-modified time). Mode 0 is the puzzle tab's strip,
 * mode 1 the works screen; both list the same folder in the same order.
 */
public final class FileSortComparator implements Comparator<File>
{
    public final int mode;

    public FileSortComparator(int mode)
    {
        this.mode = mode;
    }

    @Override
    public int compare(File first, File second)
    {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
