/*
 * Holds the shared Gson instance that turns the albums list to and from JSON text.
 */
package flc.ast.db;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;

public abstract class Converters {

    public static final Gson gson = GsonUtils.getGson();
}
