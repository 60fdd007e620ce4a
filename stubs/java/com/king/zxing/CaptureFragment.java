// Stand-in for ZXingLite's CaptureFragment (com.github.jenly1314:zxing-lite): inflates the scan layout and finds its
// previewView, viewfinderView and ivFlashlight by id name; with no camera, codes come from pictures handed to
// getCameraScan().analyze(bitmap), decoded by createAnalyzer().
package com.king.zxing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.analyze.QRCodeAnalyzer;
import com.king.view.viewfinderview.ViewfinderView;

public class CaptureFragment extends Fragment implements CameraScan.OnScanResultCallback<Result> {
    private View rootView;
    private CameraScan<Result> cameraScan;
    protected PreviewView previewView;
    protected View ivFlashlight;
    protected ViewfinderView viewfinderView;

    /**
     * This stub returns 0, which onCreateView passes straight to inflate, so a subclass has to
     * return its own layout; the library's CaptureFragment returns its bundled capture layout.
     */
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        initUI();
        return rootView;
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", requireContext().getPackageName());
    }

    public void initUI() {
        previewView = rootView.findViewById(id("previewView"));
        viewfinderView = rootView.findViewById(id("viewfinderView"));
        ivFlashlight = rootView.findViewById(id("ivFlashlight"));
        cameraScan = new CameraScan<>(this);
        initCameraScan(cameraScan);
    }

    public void initCameraScan(CameraScan<Result> cameraScan) {
        cameraScan.setAnalyzer(createAnalyzer());
    }

    public Analyzer<Result> createAnalyzer() {
        return new QRCodeAnalyzer(new DecodeConfig());
    }

    public View getRootView() {
        return rootView;
    }

    public CameraScan<Result> getCameraScan() {
        return cameraScan;
    }

    @Override
    public void onScanResultCallback(AnalyzeResult<Result> result) {
    }

    @Override
    public void onScanResultFailure() {
    }
}
