/*
 * Computes a Poly1305 authenticator, turning a 32-byte key and a message of any length into a
 * 16-byte tag. The companion's mac takes the clamped multiplier r from the first key half and the
 * added value s from the second half. It runs the message through 16-byte blocks on five 26-bit
 * limbs held in Longs, reducing mod 2^130-5, and finally adds s mod 2^128. mac is static and uses
 * no instance state.
 */
package app.ui.listeners

import client.StorageClient
import storage.StorageManager
import java.util.Arrays
import kotlin.math.min

private const val blockLen = 16

class Poly1305 : StorageClient {

    constructor(storageManager: StorageManager) {
        storageManager.prepare()
    }

    companion object {
        // Poly1305 authenticator over 26-bit limbs (130 bit), finalized mod 2^130-5
        @JvmStatic
        fun mac(key: ByteArray, inputMessage: ByteArray): ByteArray {
            if (key.size != 32) {
                throw IllegalArgumentException("The key length in bytes must be 32.")
            }

            // Clamp r
            var r0 = readLeInt(0, key) and 0x03FFFFFF
            // Each limb reads 4 bytes at offset 3, 6, 9 or 12 and shifts by 2, 4, 6 or 8, so limb
            // k starts at bit 26k; the masks also clear the clamped bits.
            var r1 = (readLeInt(3, key) ushr 2) and 0x03FFFF03
            var r2 = (readLeInt(6, key) ushr 4) and 0x03FFC0FF
            var r3 = (readLeInt(9, key) ushr 6) and 0x03F03FFF
            var r4 = (readLeInt(12, key) ushr 8) and 0x000FFFFF

            // The multiples of 5 fold products at or above 2^130 back down, since 2^130 is
            // congruent to 5 mod 2^130-5.
            val s1 = r1 * 5
            val s2 = r2 * 5
            val s3 = r3 * 5
            val s4 = r4 * 5

            var message = inputMessage
            val kb = ByteArray(17) // block len + 1 to add '1'
            var h0 = 0L
            var h1 = 0L
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L

            var t0:Long
            var t1:Long
            var t2:Long
            var t3:Long
            var t4:Long

            var i = 0
            while (i < message.size) {
                // A 20-byte message runs two blocks. The first takes 16 bytes, and kb[16]=1 adds
                // 2^128. The second takes 4 bytes with the 1 at kb[4], and kb[16] is zeroed.
                val kl = min(blockLen, message.size - i)
                System.arraycopy(message, i, kb, 0, kl)
                kb[kl] = 1
                Arrays.fill(kb, kl + 1, kb.size, 0.toByte())

                t0 = h0 + (readLeInt(0, kb) and 0x3FFFFFF)
                t1 = h1 + ((readLeInt(3, kb) ushr 2) and 0x3FFFFFF)
                t2 = h2 + ((readLeInt(6, kb) ushr 4) and 0x3FFFFFF)
                t3 = h3 + ((readLeInt(9, kb) ushr 6) and 0x3FFFFFF)
                // kb[16] lands at bit 24 of the top limb, because 128 = 4*26 + 24.
                t4 = h4 + (((readLeInt(12, kb) ushr 8) and 0x3FFFFFF) or (kb[16].toInt() shl 24).toLong())

                // Limbs stay below about 2^27 and the s terms below 2^29, so each sum of five
                // products stays well under 2^63 and no Long overflows.
                val d0 = t0 * r0 + t1 * s4 + t2 * s3 + t3 * s2 + t4 * s1
                val d1 = t0 * r1 + t1 * r0 + t2 * s4 + t3 * s3 + t4 * s2 + (d0 ushr 26)
                val d2 = t0 * r2 + t1 * r1 + t2 * r0 + t3 * s4 + t4 * s3 + (d1 ushr 26)
                val d3 = t0 * r3 + t1 * r2 + t2 * r1 + t3 * r0 + t4 * s4 + (d2 ushr 26)
                val d4 = t0 * r4 + t1 * r3 + t2 * r2 + t3 * r1 + t4 * r0 + (d3 ushr 26)
                h4 = d4 and 0x3FFFFFF
                // The carry out of d4 is multiplied by 5 into h0. h1 takes h0's carry without
                // masking, so it can exceed 26 bits until the final carry pass.
                h0 = (d4 ushr 26) * 5 + (d0 and 0x3FFFFFF)
                h1 = (d1 and 0x3FFFFFF) + (h0 ushr 26)
                h2 = d2 and 0x3FFFFFF
                h3 = d3 and 0x3FFFFFF
                h0 = h0 and 0x3FFFFFF

                i += blockLen
            }

            // Fully carry h
            val hh2 = h2 + (h1 ushr 26)
            val hh3 = h3 + (hh2 ushr 26)
            val hh4 = h4 + (hh3 ushr 26)
            val hh0 = (hh4 ushr 26) * 5 + h0

            h2 = hh2 and 0x3FFFFFF
            h3 = hh3 and 0x3FFFFFF
            h4 = hh4 and 0x3FFFFFF
            h0 = hh0 and 0x3FFFFFF
            h1 = (h1 and 0x3FFFFFF) + (hh0 ushr 26)

            // Compute h + -p by adding -2^130+5
            var n0 = h0 + 5
            var carry = n0 ushr 26
            var n1 = h1 + carry

            carry = n1 ushr 26
            val n2 = h2 + carry
            carry = n2 ushr 26

            val n3 = h3 + carry
            carry = n3 ushr 26

            n0 = n0 and 0x3FFFFFF
            n1 = n1 and 0x3FFFFFF
            val n4 = h4 + carry - (1L shl 26)

            // if n4 is < 0, mask = -1 (keep h). if n4 is >= 0, mask = 0 (take h - p)
            val mask = n4 shr 63

            n0 = n0 and mask.inv()
            n1 = n1 and mask.inv()
            val n2m = n2 and 0x3FFFFFF and mask.inv()
            val n3m = n3 and 0x3FFFFFF and mask.inv()
            h0 = h0 and mask
            h1 = h1 and mask
            h2 = h2 and mask
            h3 = h3 and mask
            h4 = (h4 and mask) or (n4 and mask.inv())

            h0 = h0 or n0
            h1 = h1 or n1
            h2 = h2 or n2m
            h3 = h3 or n3m

            // h %= 2^128
            h0 = (h0 or (h1 shl 26)) and 0xFFFFFFFFL
            h1 = ((h1 ushr 6) or (h2 shl 20)) and 0xFFFFFFFFL
            h2 = ((h2 ushr 12) or (h3 shl 14)) and 0xFFFFFFFFL
            h3 = ((h3 ushr 18) or (h4 shl 8)) and 0xFFFFFFFFL

            // mac = (h + s) % 2^128
            var s0 = h0 + readLeInt(16, key)
            h0 = s0 and 0xFFFFFFFFL
            var s1m = h1 + readLeInt(20, key) + (s0 ushr 32)
            h1 = s1m and 0xFFFFFFFFL
            var s2m = h2 + readLeInt(24, key) + (s1m ushr 32)
            h2 = s2m and 0xFFFFFFFFL
            val s3m = h3 + readLeInt(28, key) + (s2m ushr 32)
            h3 = s3m and 0xFFFFFFFFL

            val output = ByteArray(16)
            writeLeInt(output, h0, 0)
            writeLeInt(output, h1, 4)
            writeLeInt(output, h2, 8)
            writeLeInt(output, h3, 12)

            return output
        }

        @JvmStatic
        fun readLeInt(i: Int, bytes: ByteArray): Long {
            // Returns the 4 bytes at i as an unsigned little-endian value in 0..2^32-1; i+3 must
            // be inside the array.
            return (0xffL and bytes[i].toLong()) or
                ((0xffL and bytes[i + 1].toLong()) shl 8) or
                ((0xffL and bytes[i + 2].toLong()) shl 16) or
                ((0xffL and bytes[i + 3].toLong()) shl 24)
        }

        @JvmStatic
        fun writeLeInt(bytes: ByteArray, value: Long, i: Int) {
            // Writes the low 32 bits of value little-endian into bytes i..i+3 and drops any higher
            // bits.
            var v = value
            for (j in 0..3) {
                bytes[i + j] = (v and 0xffL).toByte()
                v = v ushr 8
            }
        }
    }

    constructor()
}
