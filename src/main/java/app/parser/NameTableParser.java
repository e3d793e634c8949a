/*
 * Parses a buffer whose first byte must be 't' into a list of NameTableEntry tags, returning null
 * for any other first byte or when no tag is built. After reading a header, it walks records until
 * the computed index is reached. Inside each record it walks sub-items by code: code 2 items whose
 * name value is 3 supply one string, and code 21 items supply another. A record adds a tag, from
 * its ident and the two strings joined, only when both strings were found.
 */
package app.parser;

import P2.a_2;
import P2.c_2;
import P2.e_2;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import o3.B_2;

@Deprecated
public final class NameTableParser extends e_2 {

    private static final int TYPE_TABLE = 't';

    private static final int PLATFORM_WINDOWS = 3;

    @Override
    public final a_2 b(c_2 input, ByteBuffer data) {
        byte type = data.get();
        if (type != TYPE_TABLE) {
            return null;
        }

        B_2 tableReader = new B_2(data.array(), data.limit());
        tableReader.n(12);

        int tableLength = tableReader.g(12);
        int index = tableReader.d() + tableLength - 4;

        tableReader.n(44);

        int format = tableReader.g(12);
        tableReader.o(format);

        tableReader.n(16);

        List<NameTableEntry> tags = new ArrayList<>();

        while (tableReader.d() < index) {
            tableReader.n(48);
            int ident = tableReader.g(8);
            tableReader.n(4);
            int length = tableReader.g(12);
            int end = tableReader.d() + length;

            String subfamily = null;
            String language = null;

            while (tableReader.d() < end) {
                int code = tableReader.g(8);
                int size = tableReader.g(8);
                int limit = tableReader.d() + size;

                // A code 2 item whose name value is not 3 leaves subfamily unset, so its record
                // adds no tag unless another item supplies one.
                if (code == 2) {
                    int name = tableReader.g(16);
                    tableReader.n(8);

                    int stringLength = 0;

                    if (name == PLATFORM_WINDOWS) {
                        while (tableReader.d() < limit) {
                            stringLength = tableReader.g(8);
                            Charset charset = d5.c_2.a;
                            byte[] bytes = new byte[stringLength];
                            tableReader.i(stringLength, bytes);
                            subfamily = new String(bytes, charset);

                            int groups = tableReader.g(8);
                            for (int i = 0; i < groups; i++) {
                                int skip = tableReader.g(8);
                                tableReader.o(skip);
                            }
                        }
                    }
                } else if (code == 21) {
                    Charset charset = d5.c_2.a;
                    byte[] bytes = new byte[size];
                    tableReader.i(size, bytes);
                    language = new String(bytes, charset);
                }
                tableReader.l(limit * 8);
            }
            tableReader.l(end * 8);
            // When several matching items appear, the last one read wins, since each overwrites
            // its variable.
            if (subfamily != null && language != null) {
                tags.add(new NameTableEntry(ident, subfamily.concat(language)));
            }
        }

        // Returns null rather than an empty wrapper when no record matched.
        return tags.isEmpty() ? null : new a_2(tags);
    }

}
