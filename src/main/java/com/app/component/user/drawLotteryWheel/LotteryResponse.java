/*
 * Serializable model of a lottery response: a code, a message string and a nested LotteryData
 * record. Every member is a plain getter or setter with no checks, so unset fields stay null, and
 * the int type stays 0.
 */
package com.app.component.user.drawLotteryWheel;

import java.io.Serializable;

public class LotteryResponse implements Serializable {

    private LotteryData data;
    private String code;
    /**
     * Holds the message text; it is read and written only through getMessage and setMessage.
     */
    private String str;

    public LotteryData getData() {
        return data;
    }

    public void setData(LotteryData data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return str;
    }

    public void setMessage(String message) {
        this.str = message;
    }

    /**
     * Payload record whose fields are kept as strings, except type, which is an int.
     */
    public static class LotteryData implements Serializable {

        private String balance;
        private String extend;
        private String rand;
        private String suffer;
        /**
         * An int primitive, so it reads 0 when never set, unlike the other fields, which read
         * null.
         */
        private int type;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getExtend() {
            return extend;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }

        public String getRand() {
            return rand;
        }

        public void setRand(String rand) {
            this.rand = rand;
        }

        public String getSuffer() {
            return suffer;
        }

        public void setSuffer(String suffer) {
            this.suffer = suffer;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
