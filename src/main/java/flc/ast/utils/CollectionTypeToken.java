/*
 * Gson type token describing List<String>, which also carries the CollectionManager it was built
 * with.
 */
package flc.ast.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CollectionTypeToken extends TypeToken<List<String>> {
    CollectionManager manager;

    public CollectionTypeToken(CollectionManager manager) {
        this.manager = manager;
    }
}
