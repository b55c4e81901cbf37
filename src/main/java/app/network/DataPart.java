/*
 * Describes one file to attach to a request by its path, and derives the file name and a MIME type
 * once at construction. Identity rests on the path alone, so parts created from the same path
 * compare and hash as equal whatever else was derived.
 */
package app.network;

import android.webkit.MimeTypeMap;

import common.CanadianProvince;

import runtime.Intrinsics;

import java.io.File;

public final class DataPart
{
    
    public final String fileName;
    public final String filePath;
    public final String mimeType;
    
    public DataPart(String filePath)
    {
        Intrinsics.f(filePath, "filePath");
        this.filePath = filePath;
        // The name is the last segment of the path, for example photo.jpg for /sdcard/a/photo.jpg.
        String name = new File(filePath).getName();
        Intrinsics.c(name);
        fileName = name;
        // The type is looked up from the extension found in the path; it stays null when no
        // extension is found or the platform map does not know it.
        String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
        String type = null;
        if(extension != null)
        {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        mimeType = type;
    }
    
    @Override
    public final boolean equals(Object o)
    {
        if(this != o)
        {
            if(o instanceof DataPart)
            {
                DataPart dataPart = (DataPart)o;
                if(Intrinsics.a(filePath, dataPart.filePath))
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    public final String getFileName()
    {
        return fileName;
    }
    
    public final String getFilePath()
    {
        return filePath;
    }
    
    public final String getMimeType()
    {
        return mimeType;
    }
    
    @Override
    public final int hashCode()
    {
        int hashCode;
        if(filePath != null)
        {
            hashCode = filePath.hashCode();
        }
        else
        {
            hashCode = 0;
        }
        return hashCode;
    }
    
    @Override
    public final String toString()
    {
        StringBuilder stringBuilder = android.support.v4.media.c_2.o("DataPart(filePath=");
        return CanadianProvince.finishString(stringBuilder, filePath, ")");
    }
    
}
