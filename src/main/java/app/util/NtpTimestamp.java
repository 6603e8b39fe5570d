package app.util;

/**
 * Reads and writes NTP timestamps (seconds since 1900 plus a 32-bit fraction) in a packet buffer.
 */
public final class NtpTimestamp {
    public long ntpTime;

    // Reads four bytes as an unsigned big-endian 32-bit value.
    public final long readUint32(byte[] buffer, int offset) {
        int b0 = buffer[offset];
        int b1 = buffer[offset + 1];
        int b2 = buffer[offset + 2];
        int b3 = buffer[offset + 3];

        // Each ternary maps a signed byte to 0..255; for example, byte 0xF0 (-16) becomes 0x70 +
        // 0x80 = 240. The sum stays in a long, so a value of 2^31 or more is not negative.
        long result = ((long) ((b0 & 0x80) == 0x80 ? (b0 & 0x7F) + 0x80 : b0)) << 24;
        result += ((long) ((b1 & 0x80) == 0x80 ? (b1 & 0x7F) + 0x80 : b1)) << 16;
        result += ((long) ((b2 & 0x80) == 0x80 ? (b2 & 0x7F) + 0x80 : b2)) << 8;
        result += (b3 & 0x80) == 0x80 ? (b3 & 0x7F) + 0x80 : b3;

        return result;
    }

    // Converts the NTP timestamp at the offset to milliseconds since the Unix epoch.
    public final long readTimeStamp(byte[] buffer, int offset) {
        long seconds = readUint32(buffer, offset);
        long fraction = readUint32(buffer, offset + 4);

        // 0x83AA7E80 is the number of seconds from the 1900 NTP epoch to 1970. The fraction counts
        // units of 1/2^32 s, so 0x80000000 adds 500 ms. Times before 1970 come out negative.
        return (seconds - 0x83AA7E80L) * 1000
                + (fraction * (long) 1000 / 0x100000000L);
    }

    // Writes the given Unix time in milliseconds as the transmit timestamp (bytes 40..47).
    public final void writeTimeStamp(byte[] buffer, long time) {
        long seconds = time / 1000;

        long secondsSinceEpoch = seconds + 0x83AA7E80L; // 1970年1月1日0点的秒数

        buffer[40] = (byte) (secondsSinceEpoch >> 24);
        buffer[41] = (byte) (secondsSinceEpoch >> 16);
        buffer[42] = (byte) (secondsSinceEpoch >> 8);
        buffer[43] = (byte) (secondsSinceEpoch >> 0);

        // For time 1500, seconds is 1 and fraction is 500 * 2^32 / 1000 = 0x80000000. The buffer
        // must hold at least 48 bytes.
        long fraction = (time - seconds * 1000) * (long) 0x100000000L / 1000;

        buffer[44] = (byte) (fraction >> 24);
        buffer[45] = (byte) (fraction >> 16);
        buffer[46] = (byte) (fraction >> 8);
        // The lowest fraction byte is random rather than taken from the time.
        buffer[47] = (byte) (Math.random() * 0xff);

    }

}
