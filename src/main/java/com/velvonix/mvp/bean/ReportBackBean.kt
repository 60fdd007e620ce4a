package com.velvonix.mvp.bean

import com.velvonix.mvp.bean.interfaces.IOperation

class ReportBackBean {

    var message: String? = null
    var result: ResultBean? = null
    var status: String? = null

    class ResultBean : IOperation {

        var id: String? = null
        override var isCollect: Boolean = false
        override var isLogin: Boolean = true

        /**
         * Reports made so far; canReport is true only below 3, so 2 allows reporting and 3 does
         * not.
         */
        var reportCount: Int = 0

        // Reporting is allowed while fewer than three reports were made; the stored value is not read back.
        override var canReport: Boolean = false
            get() = reportCount < 3
            set(canReport) {
                field = canReport
            }
    }
}
