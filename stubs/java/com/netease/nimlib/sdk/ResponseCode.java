// Stand-in for the NIM SDK's ResponseCode (com.netease.nimlib): the result codes of requests.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_EUIDPASS = 302;
    int RES_ENONEXIST = 404;
    int RES_EUNKNOWN = 408;
    int RES_EXCEPTION = 1000;
}
