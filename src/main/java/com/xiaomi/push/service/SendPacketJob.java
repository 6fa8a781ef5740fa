package com.xiaomi.push.service;

/**
 * One-shot job that sends a single packet through the service.
 */
class SendPacketJob extends XMPushService.Job {

    private mipush.sdk.packet.Packet packet;

    private XMPushService service;

    @Override // com.xiaomi.push.service.XMPushService.Job
    public String getDescription() {
        return "send a message.";
    }

    public SendPacketJob(XMPushService xMPushService, mipush.sdk.packet.Packet packet) {
        super(4);
        this.service = null;
        this.service = xMPushService;
        this.packet = packet;
    }

    @Override // com.xiaomi.push.service.XMPushService.Job
    public void run() {
        // A failed send closes the connection with reason 10 instead of throwing; a null packet is
        // skipped.
        try {
            mipush.sdk.packet.Packet packet = this.packet;
            if (packet != null) {
                this.service.sendPacket(packet);
            }
        } catch (mipush.sdk.connection.ConnectionException e) {
            mipush.sdk.channel.common.logger.Logger.log(e);
            this.service.disconnect(10, e);
        }
    }
}
