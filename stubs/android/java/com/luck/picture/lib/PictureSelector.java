/*
 * Stand-in for PictureSelector (com.luck.picture.lib, not served here): create(activity)
 * .openGallery(...)....forResult(code) opens the system's own picker (ACTION_GET_CONTENT, or
 * ACTION_PICK from the media store when nothing answers that) for images, and
 * obtainMultipleResult(data) in onActivityResult turns the picked items into LocalMedia. Each item
 * is copied into the app's cache so getPath() is a real file; with compress(true), an image over
 * minimumCompressSize KB is also saved as a JPEG at quality 80, which getCompressPath() names.
 * Only the members the app calls.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static final String TAG = "PictureSelector";

    // The last request's settings, read back when its result arrives.
    static Context sAppContext;
    static boolean sCompress;
    static int sMinimumCompressKb;

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mActivity, mimeType);
    }

    /** The items picked, in order; empty when data carries none or a file cannot be read. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null || sAppContext == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (int i = 0; i < uris.size(); i++) {
            String path = toFile(uris.get(i), i);
            if (path == null) {
                continue;
            }
            String compressPath = null;
            if (sCompress && new File(path).length() > sMinimumCompressKb * 1024L) {
                compressPath = compress(path, i);
            }
            result.add(new LocalMedia(path, compressPath));
        }
        return result;
    }

    private static File cacheFile(String name) {
        File dir = new File(sAppContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + name);
    }

    private static String toFile(Uri uri, int index) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        File out = cacheFile(index + ".img");
        try (InputStream in = sAppContext.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, "cannot read " + uri, e);
            return null;
        }
    }

    private static String compress(String path, int index) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        File out = cacheFile(index + "_compressed.jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            return out.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, "cannot compress " + path, e);
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
