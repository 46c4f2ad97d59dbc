/*
 * Starts the camera, gallery and system crop activities for picking an image, each under its own
 * request code that the caller's activity result handling must match. Files live under
 * Constants.Path.PICTURE. getTempFile names a timestamped file, and getTempUri turns a file into a
 * Uri that another app can write; goCamera uses that Uri as the photo output. doCrop writes its
 * result to the path it is given, for which pathGetCropPath can derive a name, and the result
 * comes back under REQUESTCODE_DROP_IMAGE. getFilePathFromContentUri maps a content Uri back to a
 * filesystem path.
 */
package com.rw.xingkong.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;

public class DropBitmapUtil {

    /**
     * Request code that doCrop uses for the crop result.
     */
    public static final int REQUESTCODE_DROP_IMAGE = 333;

    /**
     * Request codes for goCamera and goPhoto respectively.
     */
    public static final int REQUEST_CODE_CAMERA = 999;
    public static final int REQUEST_CODE_PHOTO = 998;
    public static final int REQUEST_CODE_BMGL = 222;
    public static final int REQUEST_CODE_BMGL_GROUP = 111;

    /**
     * Shared instance created by getInstance.
     */
    public static DropBitmapUtil instance;

    /**
     * Reads the path from the DATA column of the first row only; null when there is no row or no
     * such column. The cursor is closed before returning.
     */
    public static String getFilePathFromContentUri(Uri selectedVideoUri,
                                                   ContentResolver contentResolver) {
        String filePath;
        String[] filePathColumn = { MediaStore.MediaColumns.DATA };

        Cursor cursor = contentResolver.query(selectedVideoUri, filePathColumn, null, null, null);

        boolean found = cursor.moveToFirst();

        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        filePath = found && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
        cursor.close();
        return filePath;
    }

    /**
     * Created lazily under the class lock. instance is public, so callers can also replace it.
     */
    public static synchronized DropBitmapUtil getInstance(){
        if(instance == null){
            instance = new DropBitmapUtil();
        }
        return instance;
    }

    /**
     * True only for MEDIA_MOUNTED, which is read-write; a read-only mount counts as not mounted.
     */
    private boolean isSDCARDMounted(){
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            return true;
        }
        return false;
    }

    /**
     * Keeps only the last path segment and prefixes it: "/a/b/photo.jpg" becomes
     * Constants.Path.PICTURE + "crop_image_photo.jpg". split drops trailing empty strings, so
     * "a/b/" uses "b". Null returns "".
     */
    public static String pathGetCropPath(String path) {
        if (path == null) {
            return "";
        }
        String[] pathArray = path.split("/");
        if(pathArray != null){
            String tmpfile = pathArray[pathArray.length -1];
            path = Constants.Path.PICTURE + "crop_image_" + tmpfile;
        }
        return path;
    }

    /**
     * Asks the system crop activity for a square 1:1 crop, written as JPEG to tempPath instead of
     * returned as bitmap data. A missing crop handler makes startActivityForResult throw, which
     * the throws clause passes to the caller.
     */
    public void doCrop (Uri uri, String tempPath, Context context) throws Exception {
        Intent intent = new Intent("com.android.camera.action.CROP");
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
        int size = list.size();
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        File tempFile =  new File(tempPath);
        File folder=new File(Constants.Path.PICTURE);
        // The picture folder must exist before the crop app can write its output into it.
        if(!folder.exists())
        {
            folder.mkdirs();
        }
        // Removes any earlier file at tempPath so the crop output starts from an empty file.
        if (!tempFile.isDirectory()){
            tempFile.delete();
        }

        Uri imgUri = Uri.fromFile(tempFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        System.out.println("输入" + uri.toString());
        System.out.println("输出" + imgUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // These grants let the crop app read the input Uri and write the output Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ((Activity) context).startActivityForResult(intent, REQUESTCODE_DROP_IMAGE);
    }

    /**
     * Returns a path named after the current time in milliseconds with a .jpeg suffix, and creates
     * the folder if it is missing. Returns null when storage is not mounted. An IOException is
     * only printed, and the File is still returned.
     */
    public File getTempFile(){
        if(isSDCARDMounted()){
            File tmpPicturePath = new File( Constants.Path.PICTURE);
            File tmpFile = new File(Constants.Path.PICTURE, new Date().getTime() + ".jpeg");
            try{
                if(!tmpPicturePath.exists()){
                    tmpPicturePath.mkdirs();
                }
                if (tmpFile.isDirectory()){
                    tmpFile.createNewFile();
                }

            }catch(IOException e){
                System.out.println("出错了");
            }
            return tmpFile;
        }
        return null;
    }

    public Uri getTempUri(Context context, File file){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)   //如果在Android7.0以上,使用FileProvider获取Uri
        {
            return FileProvider.getUriForFile(context, "com.rw.ky.fileprovider",file);

        } else{
            return Uri.fromFile(file);
        }
    }


    public void goCamera(Activity activity, File file){

        // With EXTRA_OUTPUT set, the camera app writes the full-size photo into the given file,
        // and the result arrives under REQUEST_CODE_CAMERA.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, getInstance().getTempUri(activity,file));
        activity.startActivityForResult(intent,REQUEST_CODE_CAMERA);
    }

    public void goPhoto(Activity activity){
        Intent  intent;
        // Build.VERSION.SDK is a numeric string. From API 19 the picker targets external images
        // through ACTION_PICK; earlier versions use GET_CONTENT restricted to openable images.
        if (Integer.parseInt(Build.VERSION.SDK) >= 19) {
            intent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");

        }
        activity.startActivityForResult(intent,REQUEST_CODE_PHOTO);
    }
}
