/*
 * Captures List<String> as a runtime generic type so Gson can parse the albums JSON into a list of
 * strings.
 */
package flc.ast.db;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ListOfStringTypeToken extends TypeToken<List<String>> {
    // 这里反射为 List<String>
    public ListOfStringTypeToken() {
    }
}
