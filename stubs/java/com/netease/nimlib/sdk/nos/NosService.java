// Stand-in for the NIM SDK's NosService (com.netease.nimlib): file upload; the file stays on this machine and its URI is the URL.
package com.netease.nimlib.sdk.nos;

import com.netease.nimlib.sdk.InvocationFuture;

import java.io.File;
import java.io.FileNotFoundException;

public class NosService {
    public InvocationFuture<String> upload(File file, String mimeType) {
        InvocationFuture<String> future = new InvocationFuture<>();
        if (file != null && file.isFile()) future.success(file.toURI().toString());
        else future.exception(new FileNotFoundException(String.valueOf(file)));
        return future;
    }
}
