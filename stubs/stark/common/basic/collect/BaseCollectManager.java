// Stand-in for the maker's favourites store base stark.common.basic.collect.BaseCollectManager (not served by any registry); the app's CollectionManager adds nothing and calls nothing on it.
package stark.common.basic.collect;

public abstract class BaseCollectManager
{
}
