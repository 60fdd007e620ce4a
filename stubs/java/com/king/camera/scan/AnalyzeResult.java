// Stand-in for ZXingLite's AnalyzeResult (com.king.camera.scan): what was found, and in how big a picture.
package com.king.camera.scan;

public class AnalyzeResult<T> {
    private final int imageWidth, imageHeight;
    private final T result;

    public AnalyzeResult(int imageWidth, int imageHeight, T result) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.result = result;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public T getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "AnalyzeResult{" + imageWidth + "x" + imageHeight + ", " + result + '}';
    }
}
