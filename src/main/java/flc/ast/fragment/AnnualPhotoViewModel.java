/*
 * Holds a single LiveData map from string keys to media lists, shared by the annual photo pages
 * through the activity scope.
 */
package flc.ast.fragment;

import androidx.lifecycle.MutableLiveData;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;
import java.util.Map;

import stark.common.basic.lifecycle.BaseViewModel;

public class AnnualPhotoViewModel extends BaseViewModel {

    public final MutableLiveData<Map<String, List<SelectMediaEntity>>> media = new MutableLiveData<>();

}
