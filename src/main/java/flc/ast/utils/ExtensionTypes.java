/*
 * Static lookup tables filled once when the class loads: one maps an upper-case file extension to
 * a FileType holding a numeric type id, the other maps a MIME type to that id. HashMap keys are
 * case-sensitive, so "MP3" finds an entry while "mp3" does not.
 */
package flc.ast.utils;

import java.util.HashMap;

public abstract class ExtensionTypes {

    public static final HashMap<String, FileType> infoByExtension = new HashMap<>();
    public static final HashMap<String, Integer> typeByMimeType = new HashMap<>();

    /**
     * Each call makes a fresh FileType. When a MIME type is registered again, its earlier id is
     * overwritten, so the last registration wins.
     */
    public static void register(int type, String extension, String mimeType) {
        FileType fileType = new FileType();
        fileType.typeId = type;
        infoByExtension.put(extension, fileType);
        typeByMimeType.put(mimeType, type);
    }

    static {
        register(1, "MP3", "audio/mpeg");
        register(2, "M4A", "audio/mp4");
        register(3, "WAV", "audio/x-wav");
        register(4, "AMR", "audio/amr");
        register(5, "AWB", "audio/amr-wb");
        register(6, "WMA", "audio/x-ms-wma");
        register(7, "OGG", "application/ogg");
        // Several extensions may share one id and MIME type; here MID, XMF and RTTTL all map to
        // 11.
        register(11, "MID", "audio/midi");
        register(11, "XMF", "audio/midi");
        register(11, "RTTTL", "audio/midi");
        register(12, "SMF", "audio/sp-midi");
        register(13, "IMY", "audio/imelody");
        // MP4 and M4V both register video/mp4. typeByMimeType keeps 22 from the later M4V call,
        // while the extension table keeps 21 for MP4.
        register(21, "MP4", "video/mp4");
        register(22, "M4V", "video/mp4");
        register(23, "3GP", "video/3gpp");
        register(23, "3GPP", "video/3gpp");
        register(24, "3G2", "video/3gpp2");
        register(24, "3GPP2", "video/3gpp2");
        register(25, "WMV", "video/x-ms-wmv");
        register(26, "AVI", "video/x-msvideo");
        register(27, "MKV", "video/x-matroska");
        register(28, "FLV", "video/x-flv");
        register(29, "MOV", "video/quicktime");
        register(30, "TS", "video/MP2T");
        register(31, "JPG", "image/jpeg");
        register(31, "JPEG", "image/jpeg");
        register(32, "GIF", "image/gif");
        register(33, "PNG", "image/png");
        register(34, "BMP", "image/x-ms-bmp");
        register(35, "WBMP", "image/vnd.wap.wbmp");
        register(36, "TIFF", "image/tiff");
        register(37, "SVG", "image/svg+xml");
        register(38, "WEBP", "image/webp");
        register(41, "M3U", "audio/x-mpegurl");
        register(42, "PLS", "audio/x-scpls");
        register(43, "WPL", "application/vnd.ms-wpl");
    }
}
