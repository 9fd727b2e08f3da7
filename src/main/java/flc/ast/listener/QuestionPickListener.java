/*
 * Advances the set-password dialog's shared currentIndex and shows the question at the new index.
 */
package flc.ast.listener;

import android.view.View;

import flc.ast.dialog.SettingPasswordDialog;

/**
 * 点击密保问题：换到列表中的下一个问题
 */
public final class QuestionPickListener implements View.OnClickListener
{
    public final SettingPasswordDialog dialog;
    public final String[] questions;

    public QuestionPickListener(SettingPasswordDialog dialog, String[] questions)
    {
        this.dialog = dialog;
        this.questions = questions;
    }

    @Override
    public void onClick(View v)
    {
        // Wraps around: with 3 questions, index 2 becomes (2+1)%3 = 0. An empty array makes the
        // modulo throw ArithmeticException.
        dialog.currentIndex = (dialog.currentIndex + 1) % questions.length;
        dialog.mDataBinding.questionText.setText(questions[dialog.currentIndex]);
    }
}
