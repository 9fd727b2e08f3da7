// Stand-in for the maker's framework class stark.common.basic.lifecycle.BaseViewModel (not served by any registry).
package stark.common.basic.lifecycle;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel
{
}
