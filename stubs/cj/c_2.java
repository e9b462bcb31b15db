package cj;

/** Stand-in for kotlinx-coroutines' Mutex under its shortened name cj.c_2 (the lock a suspended load holds across suspension). */
public interface c_2 extends kotlinx.coroutines.sync.Mutex {
}
