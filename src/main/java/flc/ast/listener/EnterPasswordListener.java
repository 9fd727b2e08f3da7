/*
 * Callback run when the entered password is accepted.
 */
package flc.ast.listener;

/**
 * 密码输入正确
 */
public interface EnterPasswordListener
{
    void onCorrect();
}
