// Stand-in for Amplify's S3 list operation (Amplify is not served): there is no S3 storage here.
package com.amplifyframework.storage.s3.operation;

public class AWSS3StorageListOperation {
    public static void listFiles(AWSS3StorageListOperation operation) {
    }
}
