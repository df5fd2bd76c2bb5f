/*
 * Carries a single group name as a payload tagged with the mod's "share_group" id, and pairs it
 * with a codec built from the record's accessor and constructor.
 */
package ua.dalraren.svcshare.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import ua.dalraren.svcshare.SVCShare;

public record ShareGroupPacket(String groupName) implements class_8710 {
    public static final class_8710.class_9154<ShareGroupPacket> TYPE = new class_8710.class_9154<>(class_2960.method_60655(SVCShare.MOD_ID, "share_group"));
    /**
     * Encoding takes the value from groupName; decoding passes the decoded value back into the
     * record constructor.
     */
    public static final class_9139<ByteBuf, ShareGroupPacket> STREAM_CODEC = class_9139.method_56434(
            class_9135.method_56364(512), ShareGroupPacket::groupName,
            ShareGroupPacket::new
    );

    @Override
    public class_8710.class_9154<ShareGroupPacket> method_56479() {
        // Every instance returns the same static TYPE, so all of them share one id.
        return TYPE;
    }
}
