/*
 * Callback that DeleteDialog runs, after closing itself, when its confirm text is tapped.
 */
package flc.ast.listener;

public interface DeleteListener
{
    void onDelete();
}
