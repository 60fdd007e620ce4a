/*
 * Unpacks archive bytes into a map from entry name to content, and reads or writes whole files as
 * byte arrays, with private helpers for path checks and stream cleanup. unzipToMap picks a stream
 * type from the first two bytes via openArchiveStream, walks ZIP entries through readStream, and
 * releases the source in closeArchiveStream from its finally block. readBytes first checks
 * fileExists and then fills one buffer sized to the file. writeBytes first creates the file and
 * its parent directories through createFileIfMissing, then replaces the content and forces it to
 * storage. No state is shared, so each call stands alone.
 */
package com.amap.api.col.util;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * ZIP/GZIP解压和文件读写
 */
public final class FileUtils {

    /**
     * 解压
     *
     * @param zipBytes byte[]
     * @return Map<String, byte [ ]>
     */
    public static Map<String, byte[]> unzipToMap(byte[] zipBytes) {
        // Null or empty input gives an empty map, not null; null comes only from the two failure
        // paths below.
        Map<String, byte[]> zipMap = new HashMap<String, byte[]>();
        if (zipBytes == null || zipBytes.length == 0) {
            return zipMap;
        }
        InputStream inputStream = null;
        try {
            // A one-byte input fails the two-byte header check, lands in the catch below and
            // yields null.
            inputStream = openArchiveStream(zipBytes);
            // Only ZIP streams enter the loop. A gzip-headed input yields a GZIPInputStream, so
            // the result is an empty map, and a malformed gzip header throws in the constructor
            // and gives null.
            if (inputStream instanceof ZipInputStream) {
                ZipInputStream zip = (ZipInputStream) inputStream;
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if (!entry.isDirectory()) {
                        try {
                            String zipName = entry.getName();
                            // One unsafe name discards everything gathered so far and the whole
                            // call returns null, while the finally block still closes the stream.
                            if (!isSafeEntryName(zipName)) {
                                Log.e("gzip compress error.", "gzip name contains ../ " + zipName);
                                return null;
                            }
                            // A ZipInputStream reports end of stream at each entry boundary, so
                            // readStream takes just this entry and leaves the stream ready for the
                            // next getNextEntry.
                            byte[] bytes = readStream(zip);
                            if (bytes != null) {
                                // A later entry with the same name replaces the earlier one in the
                                // map.
                                zipMap.put(zipName, bytes);
                            }
                        } catch (IOException e) {
                            // A read failure drops only this entry, and the loop goes on to the
                            // next one.
                            e.printStackTrace();
                        }
                    }
                    zip.closeEntry();
                }
            }
            return zipMap;
        } catch (Throwable e) {
            // Catching Throwable means runtime failures, not only IOException, also end in a null
            // result.
            Log.e("gzip compress error.", e.getMessage());
            return null;
        } finally {
            closeArchiveStream(inputStream);
        }
    }

    /**
     * 根据文件创建新文件
     *
     * @param file 文件
     * @return boolean
     */
    private static boolean createFileIfMissing(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            // An existing directory at this path gives false rather than counting as success.
            return file.isFile();
        }
        //noinspection SimplifiableIfStatement
        if (!ensureDirectory(file.getParentFile())) {
            return false;
        }
        try {
            // createNewFile returns false if the file appeared between the exists check and this
            // call.
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean ensureDirectory(File directory) {
        if (directory == null) {
            return false;
        }
        // mkdirs creates every missing ancestor, and a path that already exists as a plain file is
        // refused.
        return directory.exists() ? directory.isDirectory() : directory.mkdirs();
    }

    private static boolean fileExists(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return true;
        }
        // Falls back to testing the absolute path string through isExistingPath.
        return isExistingPath(file.getAbsolutePath());
    }

    private static boolean isExistingPath(String path) {
        File file = toFileOrNull(path);
        if (file == null) {
            return false;
        }
        //noinspection SimplifiableIfStatement
        if (file.exists()) {
            return true;
        }
        return false;
    }

    private static File toFileOrNull(String path) {
        // Null, empty and all-whitespace paths map to null, so callers treat them as not existing.
        if (isBlankString(path)) {
            return null;
        }
        return new File(path);
    }

    private static boolean isBlankString(String text) {
        if (text == null) {
            return true;
        }
        int textLength = text.length();
        for (int index = 0; index < textLength; ++index) {
            if (!Character.isWhitespace(text.charAt(index))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGzipHeader(byte[] bytes) {
        // The second byte is masked because 0x8B as a signed byte is -117 and would sign-extend
        // over the high bits. With bytes 1f 8b, 0x1F00 | 0x8B gives 0x1F8B. Callers must pass at
        // least two bytes.
        int magic = (bytes[0] << 8) | (bytes[1] & 0xFF);
        // gzip streams start with the bytes 1f 8b
        return magic == 0x1F8B;
    }

    private static boolean isSafeEntryName(String name) {
        // Rejects any name holding two dots, a backslash or a percent sign, so both "a/../b" and
        // "a..b" are refused.
        return !name.contains("..") && !name.contains("\\") && !name.contains("%");
    }

    private static InputStream openArchiveStream(byte[] bytes) throws IOException {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        ByteArrayInputStream source = new ByteArrayInputStream(bytes);
        // Any input that does not start with the gzip magic is read as ZIP, whatever its real
        // format.
        return isGzipHeader(bytes) ? new GZIPInputStream(source) : new ZipInputStream(source);
    }

    private static void closeArchiveStream(InputStream inputStream) {
        if (inputStream == null) {
            return;
        }
        try {
            // The open entry is closed before the stream itself. Any failure here is swallowed, so
            // cleanup never changes what unzipToMap returns.
            if (inputStream instanceof ZipInputStream) {
                ((ZipInputStream) inputStream).closeEntry();
            }
            inputStream.close();
        } catch (Throwable ignored) {
            // Ignore close failures while cleaning up the archive source.
        }
    }

    private static byte[] readStream(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return null;
        }
        // Copies in 1024-byte chunks. Only the in-memory output buffer is closed; the input stream
        // stays open for the caller.
        byte[] data = new byte[1024];
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            int bytesRead;
            while ((bytesRead = inputStream.read(data)) != -1) {
                outputStream.write(data, 0, bytesRead);
            }
            return outputStream.toByteArray();
        } catch (IOException exception) {
            throw exception;
        } finally {
            closeQuietly(outputStream);
        }
    }

    private static void closeQuietly(OutputStream outputStream) {
        try {
            outputStream.close();
        } catch (Throwable ignored) {
            // Ignore close failures while cleaning up temporary buffers.
        }
    }
    /**
     * 读取bytes
     *
     * @param file 文件
     * @return byte[]
     */
    public static byte[] readBytes(File file) {
        // A missing file gives null, while an existing empty file gives a zero-length array.
        if (!fileExists(file)) {
            return null;
        }
        FileChannel fileChannel = null;
        try {
            fileChannel = new RandomAccessFile(file, "r").getChannel();
            byte[] bytes;
            if (fileChannel != null) {
                // The buffer is sized once from the channel size, so the returned array has
                // exactly the file length.
                ByteBuffer byteBuffer = ByteBuffer.allocate((int) fileChannel.size());
                while (true) {
                    // read returns 0 once the buffer is full and -1 at end of file, and either one
                    // ends the loop.
                    if (!(fileChannel.read(byteBuffer) > 0)) {
                        break;
                    }
                }
                return byteBuffer.array();
            } else {
                Log.e("FileIOUtils", "fc is null.");
                bytes = new byte[0];
            }
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 写bytes
     *
     * @param file  文件
     * @param bytes byte[]
     * @return boolean
     */
    public static boolean writeBytes(File file, byte[] bytes) {
        return writeBytesToFile(file, bytes);
    }

    private static boolean writeBytesToFile(File file, byte[] bytes) {
        // A null array is refused before the file system is touched.
        if (bytes == null) {
            Log.e("FileIOUtils", "bytes is null.");
            return false;
        }
        if (!createFileIfMissing(file)) {
            Log.e("FileIOUtils", "create file <" + file + "> failed.");
            return false;
        }
        FileChannel fileChannel = null;
        try {
            // Opening with append set to false truncates the file, so size() is 0 and the write
            // starts at offset 0, replacing any old content.
            fileChannel = new FileOutputStream(file, false).getChannel();
            if (fileChannel != null) {
                fileChannel.position(fileChannel.size());
                fileChannel.write(ByteBuffer.wrap(bytes));
                // force(true) pushes both content and metadata to the storage device before
                // success is reported.
                fileChannel.force(true);
                return true;
            } else {
                Log.e("FileIOUtils", "fc is null.");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached after an IOException or a null channel; by then the file may already exist and
        // be truncated.
        return false;
    }
}
