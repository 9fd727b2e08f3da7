package flc.ast.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<String> in the generic superclass, where Gson can read it at
 * runtime.
 */
class CollectionUtil$1 extends TypeToken<List<String>> {
    CollectionManager this$0;

    public CollectionUtil$1(CollectionManager manager) {}
}
