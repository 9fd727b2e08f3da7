/*
 * Confirmation dialog for deletions: tapping the confirm text closes it and then notifies the
 * listener given at construction.
 */
package flc.ast.dialog;

import flc.ast.R;
import flc.ast.listener.DeleteListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogDeleteBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 删除确认：确认后通知 DeleteListener
 */
public class DeleteDialog extends BaseSmartDialog<DialogDeleteBinding> {
    /**
     * May be null, in which case confirming only closes the dialog.
     */
    private final DeleteListener mListener;

    public DeleteDialog(@NonNull Context context, DeleteListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    public void initView(View view) {
        mDataBinding.confirmText.setOnClickListener(v -> {
            // Closing comes before the callback, so the dialog is already dismissed when onDelete
            // runs.
            dismiss();
            if (mListener != null) mListener.onDelete();
        });
    }
}
