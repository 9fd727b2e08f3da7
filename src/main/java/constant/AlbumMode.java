/*
 * MediaLoader queries images for ALL and PHOTO, and videos for ALL and VIDEO.
 */
package constant;

/**
 * 媒体选择模式
 */
public enum AlbumMode
{
    ALL,
    PHOTO,
    VIDEO
}
