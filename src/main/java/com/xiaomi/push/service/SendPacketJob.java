/*
 * A queued job, built with code 4, that sends one packet through the service; when sending raises
 * `ConnectionException`, it logs the error and disconnects the service with reason 10.
 */
package com.xiaomi.push.service;

import mipush.sdk.channel.common.logger.Logger;
import mipush.sdk.connection.ConnectionException;
import mipush.sdk.packet.Packet;

class SendPacketJob extends XMPushService.Job {

    private Packet packet;

    private XMPushService service;

    @Override
    public String getDescription() {
        return "send a message.";
    }

    public SendPacketJob(XMPushService service, Packet packet) {
        super(4);
        this.service = service;
        this.packet = packet;
    }

    @Override
    public void run() {
        try {
            // A null packet makes the job do nothing.
            if (this.packet != null) {
                this.service.sendPacket(this.packet);
            }
        } catch (ConnectionException e) {
            Logger.log(e);
            this.service.disconnect(10, e);
        }
    }
}
