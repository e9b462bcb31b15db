package Y0;

/**
 * Stand-in for androidx.work's Processor under the shortened name (d_2) the work launcher
 * (DelegateHandler kind 5) takes it by: the same processor as work.WorkProcessor.
 */
public class d_2 extends work.WorkProcessor {
}
