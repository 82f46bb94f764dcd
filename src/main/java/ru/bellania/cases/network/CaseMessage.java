/*
 * Rewraps the advanced buffer as a CaseBuffer so message subclasses read and write cases and slots
 * directly; only the read side may throw IOException.
 */
package ru.bellania.cases.network;

import java.io.IOException;

public abstract class CaseMessage extends AdvancedMessage {

    @Override
    protected void read(AdvancedBuffer buf) throws IOException {
        read(new CaseBuffer(buf));
    }

    protected abstract void read(CaseBuffer buf) throws IOException;

    @Override
    protected void write(AdvancedBuffer buf) throws IOException {
        write(new CaseBuffer(buf));
    }

    protected abstract void write(CaseBuffer buf);

}
