package app.errors;

/**
 * 项目内异常基类。
 */
abstract public class AppException extends RuntimeException {

    /**
     * 创建异常。
     *
     * @param msg 异常消息
     */
    public AppException(String msg) {
        super(msg);
    }

}
