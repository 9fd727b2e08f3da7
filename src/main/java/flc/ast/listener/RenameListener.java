/*
 * Receives the trimmed, non-empty name confirmed in RenameDialog.
 */
package flc.ast.listener;

public interface RenameListener
{
    void onNewName(String name);
}
