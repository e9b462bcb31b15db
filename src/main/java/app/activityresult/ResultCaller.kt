// Something that can register for activity results (an activity or fragment host).
package app.activityresult

interface ResultCaller
