/*
 * Adapter for a list of selected media whose rows are all drawn by one BottomSelectProvider.
 */
package flc.ast.adapter;

import picselect.provider.BottomSelectProvider;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class BottomSelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public BottomSelectAdapter() {
        addItemProvider(new BottomSelectProvider());
    }
}
