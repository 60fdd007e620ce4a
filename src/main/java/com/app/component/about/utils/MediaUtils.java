/*
 * Formats byte counts as readable size strings and saves a bitmap as a JPEG into a given
 * directory, then adds it to the system image gallery. formatSize either uses the unit it is given
 * or picks one from the magnitude of the size. saveBitmap writes the file first, then inserts it
 * into MediaStore and broadcasts a media scan, and reports failure or completion with a toast.
 */
package com.app.component.about.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

public class MediaUtils {
	public enum SizeUnit {
		Byte, KB, MB, GB, TB, Auto,
	}
	/**
	 * Returns the size followed by a unit suffix, with two decimals for every unit above bytes;
	 * Locale.US keeps the decimal separator a dot whatever the device locale.
	 */
	public static String formatSize(long size, SizeUnit sizeUnit) {
		String sizeStr = "";

		// Negative sizes return a fixed "unknown size" text instead of a number.
		if (size < 0)
			return "未知大小";
		if (sizeUnit == SizeUnit.Auto) {
			// Picks the largest unit the size reaches: 1536 is at least 1024 but below 1024*1024,
			// so it becomes KB and formats as 1536/1024 = "1.50KB".
			sizeUnit = size < 1024 ? SizeUnit.Byte : size < 1024 * 1024 ? SizeUnit.KB : size < 1024 * 1024 * 1024 ? SizeUnit.MB
					: size < 1024L * 1024 * 1024 * 1024 ? SizeUnit.GB : SizeUnit.TB;
		}

		switch (sizeUnit) {
		case Byte:
			sizeStr = size + "B";
			break;
		case KB:
            sizeStr = String.format(Locale.US, "%.2fKB", (double) size / 1024);
			break;
		case MB:
            sizeStr = String.format(Locale.US, "%.2fMB", (double) size / (1024 * 1024));
			break;
		case GB:
            sizeStr = String.format(Locale.US, "%.2fGB", (double) size / (1024 * 1024 * 1024));
			break;
		case TB:
            // The divisor starts from 1024L because 1024 to the fourth power does not fit in an
            // int.
            sizeStr = String.format(Locale.US, "%.2fTB", (double) size / (1024L * 1024 * 1024 * 1024));
			break;
		default:
			sizeStr = size + "B";
		}
		return sizeStr;
	}


	/**
	 * Shorthand for formatSize with automatic unit selection.
	 */
	public static String formatSize(long size) {
		return formatSize(size, SizeUnit.Auto);
	}

	/**
     * 保存bitmap到本地
     */
    public static void saveBitmap(Context context, String name, Bitmap bitmap) {
        // 首先保存图片
        File appDir = new File(name);
        // The name argument is a directory path; mkdir creates only its last component when it is
        // missing.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The file name is the current time in epoch milliseconds, so successive saves normally
        // land in separate files.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting Bitmap.compress accepts.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A failed write shows the failure toast and returns, so nothing is inserted into the
            // gallery.
            Toast.makeText(context,"图片保存失败", Toast.LENGTH_LONG).show();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context,"图片保存失败", Toast.LENGTH_LONG).show();
            return;
        }

        // 其次把文件插入到系统图库
        try {
            // This runs only after the write above succeeded.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context,"图片保存失败", Toast.LENGTH_LONG).show();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
        Toast.makeText(context,"图片保存完毕", Toast.LENGTH_LONG).show();
    }
}
