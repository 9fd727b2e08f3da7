// Stand-in for the maker's framework class stark.common.basic.utils.WorkPathUtil (not served by any registry).
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Paths for the app's work files, under its private files folder.
 */
public class WorkPathUtil
{
    private static File workDir()
    {
        File dir = new File(Utils.getApp().getFilesDir(), "work");
        dir.mkdirs();
        return dir;
    }

    /**
     * @return a new, not yet existing .jpg path in the work folder
     */
    public static String generateJpgFilePath()
    {
        return new File(workDir(), System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
