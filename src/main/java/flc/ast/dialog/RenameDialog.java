/*
 * One name-entry dialog serves both creating and renaming an album, and showNew and showRename
 * differ only in the title shown. Confirm passes the trimmed name to the listener and closes;
 * cancel closes without calling it.
 */
package flc.ast.dialog;

import flc.ast.R;
import flc.ast.listener.RenameListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogRenameBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 输入相册名称：新建相册或重命名，确认后把名称交给 RenameListener
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> implements View.OnClickListener {
    private final RenameListener mListener;

    public RenameDialog(@NonNull Context context, RenameListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    public void initView(View view) {
        mDataBinding.cancelText.setOnClickListener(this);
        mDataBinding.confirmText.setOnClickListener(this);
    }

    public void showNew() {
        showWithTitle(R.string.new_album);
    }

    public void showRename() {
        showWithTitle(R.string.rename);
    }

    /**
     * Clears the input on every opening, so text typed before an earlier cancel is not offered
     * again.
     */
    private void showWithTitle(int titleId) {
        show();
        mDataBinding.titleText.setText(titleId);
        mDataBinding.nameInput.setText("");
    }

    @Override
    public void onClick(View v) {
        if (v == mDataBinding.confirmText) {
            // Trimming makes blank input such as three spaces count as empty, which keeps the
            // dialog open.
            String name = mDataBinding.nameInput.getText().toString().trim();
            // An empty name changes nothing.
            if (TextUtils.isEmpty(name)) {
                return;
            }
            dismiss();
            if (mListener != null) mListener.onNewName(name);
        } else {
            dismiss();
        }
    }
}
