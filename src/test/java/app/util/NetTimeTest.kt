/*
 * Checks that getNetTime measures the clock offset against an NTP server, using a one-shot UDP
 * server on loopback that answers with a time 5 s ahead. The server thread copies the request's
 * transmit timestamp into the reply's originate field and writes the advanced time into the
 * receive and transmit fields. System properties point the code at this server. The test then
 * checks that AccountManager.timeOffset is within 500 ms of 5000.
 */
package app.util

import app.res.AccountManager
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start calibrates the clock over NTP: a server 5 s ahead gives a time offset of about 5 s. */
@RunWith(RobolectricTestRunner::class)
class NetTimeTest {

    /**
     * Writes an NTP timestamp big-endian at off: four bytes of seconds with a fixed offset added,
     * then four bytes of a binary fraction of a second. For example, 500 ms gives a fraction of
     * 500 * 2^32 / 1000 = 0x80000000.
     */
    private fun putTimestamp(b: ByteArray, off: Int, ms: Long) {
        val seconds = ms / 1000 + 0x83AA7E80L
        val fraction = (ms % 1000) * 0x100000000L / 1000
        for (i in 0..3) {
            b[off + i] = (seconds shr (24 - 8 * i)).toByte()
            b[off + 4 + i] = (fraction shr (24 - 8 * i)).toByte()
        }
    }

    @Test
    fun offsetFollowsTheServersClock() {
        // Port 0 binds a free port on loopback; use closes the socket after the assertion.
        DatagramSocket(0, InetAddress.getByName("127.0.0.1")).use { server ->
            Thread {
                // The thread answers exactly one 48-byte request and then ends.
                val request = DatagramPacket(ByteArray(48), 48).also { server.receive(it) }
                val reply = ByteArray(48).also { it[0] = 28 }
                // Copies the request's transmit timestamp into the reply's originate field, so the
                // reply matches the request.
                System.arraycopy(request.data, 40, reply, 24, 8)
                val ahead = System.currentTimeMillis() + 5000
                putTimestamp(reply, 32, ahead)
                putTimestamp(reply, 40, ahead)
                server.send(DatagramPacket(reply, 48, request.socketAddress))
            }.start()
            System.setProperty("mail.ntp.servers", "127.0.0.1")
            System.setProperty("mail.ntp.port", server.localPort.toString())
            runBlocking { getNetTime() }
            // A margin of 500 ms allows for the round trip; on failure, the message shows the
            // measured offset.
            assertTrue(AccountManager.timeOffset.toString(), Math.abs(AccountManager.timeOffset - 5000) < 500)
        }
    }
}
