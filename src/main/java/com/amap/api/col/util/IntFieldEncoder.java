/*
 * Writes eight int values into one ProtoWriter object and returns the int that endObject gives for
 * it. encode opens the object, calls the eight writeSlot helpers, and closes it with finish. Each
 * helper passes its own fixed slot index and the value to addField.
 */
package com.amap.api.col.util;

public final class IntFieldEncoder extends BaseCodec {

    /**
     * Builds an object of eight int fields, written from the last slot to the first.
     */
    public static int encode(ProtoWriter writer, int field0, int field1, int field2, int field3,
                             int field4, int field5, int field6, int field7) {
        // The count of 8 matches the slot indices 0 to 7 used by the helpers.
        writer.startObject(8);
        writeSlot7(writer, field7);
        writeSlot6(writer, field6);
        writeSlot5(writer, field5);
        writeSlot4(writer, field4);
        writeSlot3(writer, field3);
        writeSlot2(writer, field2);
        writeSlot1(writer, field1);
        writeSlot0(writer, field0);
        // finish must come last, because nothing is added to the writer after endObject.
        return finish(writer);
    }

    private static int finish(ProtoWriter out) {
        return out.endObject();
    }

    private static void writeSlot0(ProtoWriter out, int value) {
        out.addField(0, value);
    }

    private static void writeSlot1(ProtoWriter out, int value) {
        out.addField(1, value);
    }

    private static void writeSlot2(ProtoWriter out, int value) {
        out.addField(2, value);
    }

    private static void writeSlot3(ProtoWriter out, int value) {
        out.addField(3, value);
    }

    private static void writeSlot4(ProtoWriter out, int value) {
        out.addField(4, value);
    }

    private static void writeSlot5(ProtoWriter out, int value) {
        out.addField(5, value);
    }

    private static void writeSlot6(ProtoWriter out, int value) {
        out.addField(6, value);
    }

    private static void writeSlot7(ProtoWriter out, int value) {
        out.addField(7, value);
    }
}
