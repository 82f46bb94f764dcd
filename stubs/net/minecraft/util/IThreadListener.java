// Stand-in for Minecraft 1.12.2's IThreadListener: the stand-in has one thread, so a task runs at
// once, as Minecraft runs one scheduled from its own thread.
package net.minecraft.util;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public interface IThreadListener {
    default ListenableFuture<Object> func_152344_a(Runnable task) {
        task.run();
        return Futures.immediateFuture(null);
    }
}
