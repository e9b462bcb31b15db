// Stand-in for Glide's Engine.EngineJobFactory under R8's short name (r1.p_2): the executors and listeners engine jobs are made with.
package r1;

/** Keeps the four executors, the two listeners and the pool of jobs. */
public class p_2 {
    public final u1.b_2 diskCacheExecutor;
    public final u1.b_2 sourceExecutor;
    public final u1.b_2 sourceUnlimitedExecutor;
    public final u1.b_2 animationExecutor;
    public final l engineJobListener;
    public final l resourceListener;
    public final Db.b_2 pool;

    public p_2(u1.b_2 diskCacheExecutor, u1.b_2 sourceExecutor, u1.b_2 sourceUnlimitedExecutor, u1.b_2 animationExecutor,
            l engineJobListener, l resourceListener, Db.b_2 pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.engineJobListener = engineJobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
