// Stand-in for the dhaval2404 ImagePicker library (not served by any registry): start() asks
// Android for an image (ACTION_GET_CONTENT for the gallery, MediaStore.ACTION_IMAGE_CAPTURE for the
// camera, asking for the CAMERA permission first if the app declares it) with
// fragment.startActivityForResult(intent, REQUEST_CODE); the result arrives in the fragment's
// onActivityResult, and getFilePath(data) turns it into a JPEG in the cache dir, cropped to a square
// and scaled down to maxResultSize when those options were set.
package com.github.dhaval2404.imagepicker;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ImagePicker {

    public static final int REQUEST_CODE = 2404;
    private static final String TAG = "ImagePicker";
    private static final String PERMISSION_FRAGMENT_TAG = "ImagePickerCameraPermission";

    /** Options and camera output of the last start(), read back by getFilePath(). */
    private static volatile Request lastRequest;

    private ImagePicker() {
    }

    public static Builder with(@NonNull Fragment fragment) {
        return new Builder(fragment);
    }

    /**
     * Path of the picked image copied into the cache dir (with the options of the last start()
     * applied), or null if nothing could be read.
     */
    @Nullable
    public static String getFilePath(@Nullable Intent data) {
        // In the library, the picker screen has already written the result file, and this call
        // only reads its path from the Intent. This stub reads the picked image and writes a new
        // JPEG here on every call, using the options saved by the most recent start().
        Request request = lastRequest;
        if (request == null) {
            return null;
        }
        Uri uri = data != null && data.getData() != null ? data.getData() : request.cameraOutput;
        try {
            Bitmap bitmap = null;
            if (uri != null) {
                bitmap = decode(request, uri);
            }
            if (bitmap == null && data != null && data.getExtras() != null
                    && data.getExtras().get("data") instanceof Bitmap) {
                // Camera without an output Uri returns a thumbnail.
                bitmap = (Bitmap) data.getExtras().get("data");
            }
            if (bitmap == null) {
                return null;
            }
            bitmap = resize(bitmap, request);
            File dir = new File(request.context.getCacheDir(), "image_picker");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "Could not read picked image " + uri, e);
            return null;
        }
    }

    public static final class Builder {
        private final Fragment fragment;
        private boolean cropSquare;
        private int maxWidth;
        private int maxHeight;
        private boolean camera;

        private Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        /**
         * The library opens a crop screen fixed to a 1:1 ratio, where the user picks the area.
         * This stub shows no screen: getFilePath later cuts the centre square of the image.
         */
        public Builder cropSquare() {
            cropSquare = true;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public Builder cameraOnly() {
            camera = true;
            return this;
        }

        /** Gallery is also what start() uses when neither source was chosen. */
        public Builder galleryOnly() {
            camera = false;
            return this;
        }

        public void start() {
            Context context = fragment.requireContext().getApplicationContext();
            lastRequest = new Request(context, cropSquare, maxWidth, maxHeight);
            // When neither cameraOnly nor galleryOnly is called, the library shows a dialog to
            // choose camera or gallery; this stub goes straight to the system gallery picker with
            // no dialog.
            if (!camera) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // The library starts its own picker activity for REQUEST_CODE. This stub hands the
                // Intent directly to the system gallery or camera app, so the result Intent that
                // reaches onActivityResult is that app's own.
                launch(fragment, intent);
            } else if (needsCameraPermission(context)) {
                FragmentManager fm = fragment.getChildFragmentManager();
                CameraPermissionFragment requester =
                        (CameraPermissionFragment) fm.findFragmentByTag(PERMISSION_FRAGMENT_TAG);
                if (requester == null) {
                    requester = new CameraPermissionFragment();
                    fm.beginTransaction().add(requester, PERMISSION_FRAGMENT_TAG).commitNowAllowingStateLoss();
                }
                requester.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE);
            } else {
                startCamera(fragment);
            }
        }
    }

    /** Asks for CAMERA, then starts the camera for the parent fragment. */
    public static class CameraPermissionFragment extends Fragment {

        public CameraPermissionFragment() {
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            Fragment host = getParentFragment();
            if (requestCode != REQUEST_CODE || host == null) {
                return;
            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera(host);
            } else {
                Toast.makeText(requireContext(), "Camera permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private static final class Request {
        final Context context;
        final boolean cropSquare;
        final int maxWidth;
        final int maxHeight;
        Uri cameraOutput;

        Request(Context context, boolean cropSquare, int maxWidth, int maxHeight) {
            this.context = context;
            this.cropSquare = cropSquare;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }
    }

    private static void startCamera(Fragment fragment) {
        Request request = lastRequest;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (request != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A MediaStore entry is writable by the camera app without a FileProvider; older
            // versions fall back to the thumbnail the camera returns in the "data" extra.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            try {
                request.cameraOutput = request.context.getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (RuntimeException e) {
                Log.w(TAG, "Could not create camera output", e);
                request.cameraOutput = null;
            }
            if (request.cameraOutput != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, request.cameraOutput);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        launch(fragment, intent);
    }

    private static void launch(Fragment fragment, Intent intent) {
        try {
            fragment.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.requireContext(), "No app found to pick an image", Toast.LENGTH_SHORT).show();
        }
    }

    /** CAMERA must be granted before ACTION_IMAGE_CAPTURE only when the app declares it. */
    private static boolean needsCameraPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (Manifest.permission.CAMERA.equals(permission)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }

    /** Decodes the image, subsampled to about the wanted size and turned upright per its EXIF data. */
    @Nullable
    private static Bitmap decode(Request request, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = request.context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        if (request.maxWidth > 0 && request.maxHeight > 0) {
            int w = bounds.outWidth;
            int h = bounds.outHeight;
            if (request.cropSquare) {
                w = h = Math.min(w, h);
            }
            while (w / (sample * 2) >= request.maxWidth && h / (sample * 2) >= request.maxHeight) {
                sample *= 2;
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = request.context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            return null;
        }
        int degrees = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try (InputStream in = request.context.getContentResolver().openInputStream(uri)) {
                if (in != null) {
                    int orientation = new android.media.ExifInterface(in).getAttributeInt(
                            android.media.ExifInterface.TAG_ORIENTATION, android.media.ExifInterface.ORIENTATION_NORMAL);
                    if (orientation == android.media.ExifInterface.ORIENTATION_ROTATE_90) {
                        degrees = 90;
                    } else if (orientation == android.media.ExifInterface.ORIENTATION_ROTATE_180) {
                        degrees = 180;
                    } else if (orientation == android.media.ExifInterface.ORIENTATION_ROTATE_270) {
                        degrees = 270;
                    }
                }
            } catch (IOException | RuntimeException ignored) {
            }
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    /** Centre square crop (if asked) and scale down to fit maxWidth x maxHeight (if set). */
    private static Bitmap resize(Bitmap bitmap, Request request) {
        if (request.cropSquare && bitmap.getWidth() != bitmap.getHeight()) {
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
                    (bitmap.getHeight() - side) / 2, side, side);
        }
        if (request.maxWidth > 0 && request.maxHeight > 0
                && (bitmap.getWidth() > request.maxWidth || bitmap.getHeight() > request.maxHeight)) {
            float scale = Math.min(request.maxWidth / (float) bitmap.getWidth(),
                    request.maxHeight / (float) bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return bitmap;
    }
}
