// Stand-in for the SDK client library, which no registry serves; written from this project's callers.
package cn.mibetia.supersdk.interfaces;

public interface IBigDataReport {
}
