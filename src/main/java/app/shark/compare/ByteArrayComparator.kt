package app.shark.compare

/**
 * 字节数组比较器接口
 * 用于比较两个字节数组中的条目
 */
interface ByteArrayComparator {
    /**
     * 比较两个字节数组中的条目
     * @param entrySize 条目大小
     * @param o1Array 第一个字节数组
     * @param o1Index 第一个数组中的位置
     * @param o2Array 第二个字节数组
     * @param o2Index 第二个数组中的位置
     * @return 比较结果
     */
    fun compareArrays(
        entrySize: Int,
        o1Array: ByteArray,
        o1Index: Int,
        o2Array: ByteArray,
        o2Index: Int
    ): Int
}
