package flc.ast.utils;

import stark.common.basic.collect.BaseCollectManager;

/**
 * Adds nothing to BaseCollectManager. CollectionTypeToken takes it as its constructor argument.
 */
public abstract class CollectionManager extends BaseCollectManager {
}
