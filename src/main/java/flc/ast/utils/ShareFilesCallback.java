/*
 * Turns a list of file paths into URIs and opens the system share chooser with them. doBackground
 * builds the URI list and emits it through the emitter. accept casts its argument back to that
 * list and, if the list is non-empty, attaches it to the given share intent as EXTRA_STREAM before
 * starting the chooser.
 */
package flc.ast.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

import stark.common.basic.utils.RxUtil;

public final class ShareFilesCallback implements RxUtil.Callback {

    public final LinkedList<String> paths;
    public final Intent shareIntent;
    public final Context context;

    public ShareFilesCallback(LinkedList<String> paths, Intent shareIntent, Context context) {
        this.paths = paths;
        this.shareIntent = shareIntent;
        this.context = context;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            File file = FileUtils.getFileByPath(path);
            // A path that resolves to no file, or to a file that does not exist, is skipped rather
            // than failing the whole share.
            if (file != null && file.exists()) {
                uris.add(UriUtils.file2Uri(file));
            }
        }
        emitter.onNext(uris);
    }

    @Override
    public final void accept(Object result) {
        ArrayList<Uri> uris = (ArrayList<Uri>) result;
        // Nothing is started when none of the paths existed.
        if (!uris.isEmpty()) {
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            Intent chooserIntent = Intent.createChooser(shareIntent, "Share to");
            context.startActivity(chooserIntent);
        }
    }

}
