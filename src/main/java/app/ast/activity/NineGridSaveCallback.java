/*
 * Crops the image on the nine-grid screen and saves it to the album as nine equal tiles.
 * doBackground maps the crop rectangle from view coordinates back into bitmap pixels and emits the
 * cropped bitmap. accept cuts that bitmap into a 3x3 grid and writes each tile as a PNG into DCIM,
 * as a direct file before Android 10 and through MediaStore from Android 10 on. A toast then
 * reports whether all nine tiles were saved.
 */
package app.ast.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.R;

import ads.adapter.AdAdapter;
import image.model.ImagePiece;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

public final class NineGridSaveCallback implements RxUtil.Callback {
    public final NineActivity activity;

    public NineGridSaveCallback(NineActivity nineActivity) {
        this.activity = nineActivity;
    }

    /**
     * A null bitmap skips saving but still dismisses the dialog; the activity finishes only after
     * all nine pieces were saved.
     */
    @Override
    public void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        NineActivity nineActivity = activity;
        if (bitmap != null) {
            // Cut the bitmap into a 3x3 grid
            ArrayList<ImagePiece> pieces = new ArrayList<>(9);
            // Integer division drops remainders: a 1000x700 crop gives 333x233 tiles, so the last
            // column and the last row of pixels are left out.
            int pieceWidth = bitmap.getWidth() / 3;
            int pieceHeight = bitmap.getHeight() / 3;
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 3; col++) {
                    ImagePiece piece = new ImagePiece();
                    piece.bitmap = null;
                    // Indexes run row by row from 0 to 8; e.g. row 1, col 2 gets index 1*3+2 = 5,
                    // and its tile starts at x = 2*pieceWidth, y = pieceHeight.
                    piece.index = row * 3 + col;
                    piece.bitmap = Bitmap.createBitmap(bitmap, col * pieceWidth, row * pieceHeight, pieceWidth, pieceHeight);
                    pieces.add(piece);
                }
            }
            // Save each piece to the album, counting the pieces written
            int saved = 0;
            for (ImagePiece piece : pieces) {
                Bitmap pieceBitmap = piece.bitmap;
                // Every tile is written as a lossless PNG; the quality value 100 passed to
                // compress has no effect on PNG output.
                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                String dirName = "";
                if (TextUtils.isEmpty("")) {
                    dirName = Utils.getApp().getPackageName();
                }
                // Only JPEG maps to JPG; any other format uses its enum name, so these tiles end
                // in .PNG.
                String extension = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
                // The name comes from the current time in milliseconds and the piece's index, so
                // pieces saved within the same millisecond still get names of their own.
                String fileName = System.currentTimeMillis() + "_" + piece.index + "_100." + extension;
                // Below API 29 the file is written straight into DCIM and needs the storage
                // permission; if that is missing the piece is logged and skipped, and not counted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        Log.e("ImageUtils", "save to album need storage permission");
                    } else {
                        // The tile goes to DCIM plus dirName plus fileName in public external
                        // storage.
                        File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        File file = new File(dcimDir, dirName + "/" + fileName);
                        boolean compressed = false;
                        // An empty or recycled tile is only logged; compressed stays false, so the
                        // tile is neither scanned nor counted.
                        if (pieceBitmap == null || pieceBitmap.getWidth() == 0 || pieceBitmap.getHeight() == 0) {
                            Log.e("ImageUtils", "bitmap is empty.");
                        } else if (pieceBitmap.isRecycled()) {
                            Log.e("ImageUtils", "bitmap is recycled.");
                        } else {
                            boolean created;
                            // An existing file with the same name is deleted first and the parent
                            // folder is created if needed; if either step or createNewFile fails,
                            // the tile is logged and not counted.
                            if ((!file.exists() || file.delete())
                                    && FileUtils.createOrExistsDir(file.getParentFile())) {
                                try {
                                    created = file.createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    created = false;
                                }
                            } else {
                                created = false;
                            }
                            if (created) {
                                OutputStream stream = null;
                                // The stream is closed in finally, whether compress returned or
                                // threw.
                                try {
                                    stream = new BufferedOutputStream(new FileOutputStream(file));
                                    compressed = pieceBitmap.compress(format, 100, stream);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } finally {
                                    if (stream != null) {
                                        try {
                                            stream.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else {
                                Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                            }
                        }
                        // Only a tile that compressed and exists on disk is counted and broadcast
                        // to the media scanner, which lets the gallery list it.
                        if (compressed && file.exists()) {
                            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                            intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
                            Utils.getApp().sendBroadcast(intent);
                            saved++;
                        }
                    }
                } else {
                    // From Android 10 on, the tile is inserted through MediaStore instead, and no
                    // storage permission check is made.
                    ContentValues values = new ContentValues();
                    values.put("_display_name", fileName);
                    values.put("mime_type", "image/*");
                    // The external images collection is used when external storage is mounted;
                    // otherwise the tile goes to the internal collection.
                    Uri contentUri = Environment.getExternalStorageState().equals("mounted")
                            ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                    values.put("relative_path", Environment.DIRECTORY_DCIM + "/" + dirName);
                    // is_pending 1 keeps the entry hidden from other apps while its bytes are
                    // written; it is set back to 0 after compress.
                    values.put("is_pending", Integer.valueOf(1));
                    Uri itemUri = Utils.getApp().getContentResolver().insert(contentUri, values);
                    // A null uri means the insert failed, and the tile is then skipped without
                    // being counted.
                    if (itemUri != null) {
                        OutputStream stream = null;
                        try {
                            stream = Utils.getApp().getContentResolver().openOutputStream(itemUri);
                            // saved counts only a compress that returns true; the entry is still
                            // published when compress returns false.
                            if (pieceBitmap.compress(format, 100, stream)) {
                                saved++;
                            }
                            values.clear();
                            values.put("is_pending", Integer.valueOf(0));
                            Utils.getApp().getContentResolver().update(itemUri, values, null, null);
                            UriUtils.uri2File(itemUri);
                        } catch (Exception e) {
                            // Any exception deletes the inserted entry, so no half-written item
                            // stays in the album.
                            Utils.getApp().getContentResolver().delete(itemUri, null, null);
                            e.printStackTrace();
                        } finally {
                            if (stream != null) {
                                try {
                                    stream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
            // Only a save of all nine pieces reports success and closes the screen.
            if (saved == pieces.size()) {
                ToastUtils.showShort(2131755787);
                nineActivity.finish();
            } else {
                ToastUtils.showShort(R.string.nine_save_failed);
            }
        }
        nineActivity.dismissDialog();
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void doBackground(ObservableEmitter observableEmitter) {
        NineActivity nineActivity = activity;
        // The crop rectangle is in the coordinates of the on-screen views.
        RectF cropRect = nineActivity.mDataBinding.cropImageView.getCropRect();
        Matrix imageViewMatrix = nineActivity.mDataBinding.imageViewTouch.getImageViewMatrix();
        float[] values = new float[9];
        // The nine values of the view's image matrix, which maps bitmap pixels to the screen, are
        // copied into an AdAdapter, which provides invert.
        imageViewMatrix.getValues(values);
        AdAdapter viewMatrix = new AdAdapter(values);
        AdAdapter inverseMatrix = viewMatrix.invert();
        Matrix matrix = new Matrix();
        // The inverted values map view coordinates back to bitmap pixels, and mapRect rewrites
        // cropRect in place; e.g. at scale 2 with no offset, a view span of 0..600 becomes 0..300.
        matrix.setValues(inverseMatrix.copyMatrixValues());
        matrix.mapRect(cropRect);
        // The int casts truncate: a mapped left of 10.7 and width of 300.9 give x 10 and width
        // 300.
        observableEmitter.onNext(Bitmap.createBitmap(NineActivity.getImgBitmap(nineActivity), (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height()));
    }
}
