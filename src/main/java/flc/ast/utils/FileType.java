/*
 * Mutable holder for the numeric type id that ExtensionTypes stores per extension.
 */
package flc.ast.utils;

public final class FileType {

    public int typeId;
}
