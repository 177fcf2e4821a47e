package net.zalrorix;

public class DnsHeader {
    /**
     * The id and flags stay zero unless the caller sets them.
     */
    public short transactionId = 0;
    // QR (0 = query, 1 = response)
    // Opcode (0 = standard query)
    // AA
    // TC
    // RD
    // RA
    // Z
    // RCODE
    public int flags = 0;
    // 通常情况下，只有一个问题条目。
    public int questionCount = 1;
    public int answerCount = 0;
}
