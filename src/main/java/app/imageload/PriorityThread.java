/*
 * A Thread whose run behaviour is fixed by the kind each constructor sets: 0 from a runnable, 4
 * from a name, 2 from a group and a name, or any value given explicitly. Kind 0 runs its task at
 * background priority. Kind 2 parks at lowest priority until interrupted. Kind 4 is a loop that
 * waits, under TimeoutNode.lock, for the next node from IoUtils.awaitTimeout and calls its
 * timedOut. The loop ends only when awaitTimeout returns TimeoutNode.head. Other kinds just run
 * the given runnable.
 */
package app.imageload;

import android.os.Process;

import app.net.IoUtils;
import app.net.TimeoutNode;

import java.util.concurrent.locks.ReentrantLock;

public final class PriorityThread extends Thread {
    public final int kind;

    public PriorityThread(Runnable runnable) {
        super(runnable);
        this.kind = 0;
    }

    public PriorityThread(Runnable runnable, String name, int kind) {
        super(runnable, name);
        this.kind = kind;
    }

    public PriorityThread(String name) {
        super(name);
        this.kind = 4;
    }

    public PriorityThread(ThreadGroup group, String name) {
        super(group, name);
        this.kind = 2;
    }

    @Override
    public void run() {
        switch(this.kind) {
            case 0: {
                // The task yields to foreground work.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                super.run();
                return;
            }
            case 2: {
                Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
                // Parks the thread until it is interrupted.
                synchronized(this) {
                    try {
                        while(true) {
                            // wait() sits in an endless loop so that wakeups without an interrupt
                            // send the thread straight back to waiting; only InterruptedException
                            // leaves the block.
                            wait();
                        }
                    }
                    catch(InterruptedException interruptedException) {
                    }
                }

                return;
            }
            case 4: {
                while(true) {
                    try {
                        while(true) {
                            ReentrantLock lock = TimeoutNode.lock;
                            lock.lock();
                            TimeoutNode node;
                            try {
                                node = IoUtils.awaitTimeout();
                                // Receiving the head node ends the loop. head is cleared while the
                                // lock is still held, before the thread exits.
                                if(node == TimeoutNode.head) {
                                    TimeoutNode.head = null;
                                    return;
                                }
                            }
                            finally {
                                lock.unlock();
                            }

                            // timedOut runs after the lock is released, so the callback never
                            // executes while holding TimeoutNode.lock. A null node means nothing
                            // was handed back this round, and the loop just waits again.
                            if(node != null) {
                                node.timedOut();
                            }
                        }
                    }
                    catch(InterruptedException ignored) {
                    }
                }
            }
            default: {
                super.run();
            }
        }
    }
}
