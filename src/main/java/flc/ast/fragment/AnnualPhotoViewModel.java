package flc.ast.fragment;

import androidx.lifecycle.MutableLiveData;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.HashMap;
import java.util.List;

import stark.common.basic.lifecycle.BaseViewModel;

public class AnnualPhotoViewModel extends BaseViewModel {

    public final MutableLiveData<HashMap<String, List<SelectMediaEntity>>> media = new MutableLiveData<>();

}
