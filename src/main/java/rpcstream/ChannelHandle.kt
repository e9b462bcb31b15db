// The transport end that a unary GET call writes its headers and request bytes to when the call is closed (a buffer writer).
package rpcstream

interface ChannelHandle
