/*
 * Decodes LZW-compressed data into a caller-supplied byte array, then optionally undoes horizontal
 * differencing. decode drives the loop: it pulls variable-width codes from readCode, grows the
 * dictionary that initTable creates, and copies strings out through writeBytes. All three share
 * the bit buffer, positions and table kept in fields. The caller must set codeMasks, and for
 * predictor 2 also rows and samplesPerPixel, before calling decode.
 */
package app.codec;

import fault.FormatException;

public final class LzwDecoder {

    /**
     * Next free slot in table; it is 258 after each reset.
     */
    public int nextCode;
    /**
     * Current code width in bits, from 9 up to 12.
     */
    public int codeSize;
    /**
     * Bits that have been read but not consumed sit in the low bitCount bits of bitBuffer; older
     * bits are shifted out of the top and ignored.
     */
    public int bitBuffer;
    public int bitCount;
    public int inputPos;
    public int outputPos;
    public int rows;
    public int predictor;
    public int samplesPerPixel;

    /**
     * Indexed by codeSize minus 9, so it needs four entries for widths 9 to 12; nothing in this
     * class fills it.
     */
    public int[] codeMasks;

    public byte[] input;
    public byte[] output;

    public byte[][] table;

    public final void decode(int height, byte[] input, byte[] output) {
        // Reads the first two bytes, so the input needs at least two; streams that open with 0x00
        // 0x01 are rejected.
        if (input[0] == 0x00 && input[1] == 0x01) {
            throw new FormatException("TIFF 5.0-style LZW codes are not supported.");
        }
        initTable();

        this.input = input;
        this.output = output;

        this.inputPos = 0;
        this.outputPos = 0;
        this.bitBuffer = 0;
        this.bitCount = 0;

        int previousCode = 0;

        do {
            final int code = readCode();
            // Stops at end-of-information or once the output is full; writeBytes has already cut
            // the last string to the space left.
            if (code == 257 || outputPos >= output.length)
                break;

            if (code == 256) {
                initTable();
                // After a clear, the next code must be a literal byte and is written directly.
                // Because continue skips the assignment at the end of the loop, it becomes
                // previousCode without adding a table entry.
                previousCode = readCode();
                if (previousCode == 257 || previousCode > 255)
                    break;
                writeBytes(table[previousCode]);
                continue;
            }

            // Known code: its string is written, and the new entry is the previous string plus the
            // first byte of this one. For example, previous A and entry BC add AB.
            if (code < nextCode) {
                byte[] entry = table[code];
                writeBytes(entry);
                byte[] previous = table[previousCode];

                int length = previous.length;
                byte first = entry[0];
                byte[] combined = new byte[length + 1];
                System.arraycopy(previous, 0, combined, 0, length);
                combined[length] = first;

                // Once all 4096 slots are used, no entries are added and the width stays at 12
                // until a clear code resets the table.
                if (nextCode < table.length) {
                    final int next = nextCode;
                    nextCode = next + 1;
                    table[next] = combined;

                    // The width grows when nextCode reaches 511, 1023 or 2047, one slot before the
                    // power of two. For example, entry 510 is added at 9 bits, and the next code
                    // is read at 10.
                    if (nextCode == 511) {
                        codeSize = 10;
                    } else if (nextCode == 1023) {
                        codeSize = 11;
                    } else if (nextCode == 2047) {
                        codeSize = 12;
                    }
                }
            } else {
                // Code not yet in the table: the new string is the previous string plus its own
                // first byte. For example, previous AB yields ABA, which is both written and
                // added.
                byte[] previous = table[previousCode];
                byte first = previous[0];

                int length = previous.length;
                byte[] combined = new byte[length + 1];
                System.arraycopy(previous, 0, combined, 0, length);
                combined[length] = first;

                writeBytes(combined);

                if (nextCode < table.length) {
                    final int next = nextCode;
                    nextCode = next + 1;
                    table[next] = combined;

                    if (nextCode == 511) {
                        codeSize = 10;
                    } else if (nextCode == 1023) {
                        codeSize = 11;
                    } else if (nextCode == 2047) {
                        codeSize = 12;
                    }
                }
            }

            previousCode = code;
        } while (true);

        // Horizontal differencing: each sample is stored as the difference to the sample before it
        if (predictor == 2) {
            // stride is the number of samples in one row. From the second pixel of each row on,
            // every sample is added to the sample one pixel earlier.
            int stride = rows * samplesPerPixel;

            for (int i = 0; i < height; ++i) {
                // Start index of the second pixel in row i. For example, rows 4 and
                // samplesPerPixel 3 give a stride of 12, and row 1 runs from index 15 to 23, each
                // byte adding the one three places back. Sums wrap modulo 256 through the byte
                // cast.
                int count = (i * rows + 1) * samplesPerPixel;
                int base = samplesPerPixel;

                while (base < stride) {
                    output[count] = (byte) (output[count - samplesPerPixel] + output[count]);
                    count++;
                    base++;
                }
            }
        }
    }

    public final int readCode() {
        try {
            // Codes are read most significant bit first. One byte is appended, and a second one
            // when fewer than codeSize bits are waiting, which is enough because codes are at most
            // 12 bits.
            bitBuffer <<= 8;
            final byte[] buffer = input;
            final int position = inputPos;
            inputPos = position + 1;
            bitBuffer |= buffer[position] & 0xff;
            bitCount += 8;
            final int currentCodeSize = codeSize;
            if (bitCount < currentCodeSize) {
                int offset = inputPos + 1;
                inputPos = offset;
                bitBuffer <<= 8;
                bitBuffer |= buffer[offset - 1] & 0xff;
                bitCount += 8;
            }
            // Example with a 9-bit width and fresh state: bytes 0x80 0x00 give bitBuffer 0x8000
            // and bitCount 16. The code is then 0x8000 shifted right by 7, which is 256 after
            // masking to 9 bits, and 7 bits are left over.
            int tempCode = bitBuffer >> bitCount - currentCodeSize & codeMasks[currentCodeSize - 9];
            bitCount -= currentCodeSize;
            return tempCode;
        } catch (ArrayIndexOutOfBoundsException e) {
            // Running out of input ends the data like the end-of-information code
            return 257;
        }
    }

    public final void initTable() {
        // A fresh 4096-slot table drops every learned entry, and slots 0 to 255 hold their own
        // byte value.
        table = new byte[4096][];

        for (int index = 0; index < 256; index++) {
            final byte[] single = new byte[1];
            single[0] = (byte) index;
            table[index] = single;
        }

        // 256 is the clear code and 257 the end-of-information code.
        nextCode = 258;
        codeSize = 9;
    }

    public final void writeBytes(byte[] codes) {
        // Copies no more than the room left in output, so a string that would overrun is cut short
        // and outputPos stops at output.length.
        final int bytes = Math.min(codes.length, output.length - outputPos);
        System.arraycopy(codes, 0, output, outputPos, bytes);
        outputPos += bytes;
    }
}
